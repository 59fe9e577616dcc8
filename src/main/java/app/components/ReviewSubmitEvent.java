package app.components;

/**
 * Posted when the user submits the lead form from its review screen; the form view sends it.
 */
public final class ReviewSubmitEvent implements Event {}
