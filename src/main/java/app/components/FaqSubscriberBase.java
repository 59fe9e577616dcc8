package app.components;

/**
 * Base Subscriber for FAQ events
 */
public abstract class FaqSubscriberBase extends ServiceBase {
}
