package app.components;

/**
 * The objective a boost runs for; the budget editor picks its titles by the constant's ordinal.
 */
public enum BoostObjective {
    BOOST_POST
}
