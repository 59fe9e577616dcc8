package app.components;

/**
 * A friend selector whose picks show as tokens in its input; the invite selector builds on it.
 */
public abstract class TokenizedFriendSelectorFragment extends FriendsSelectorFragment {
}
