/*
 * Declares an empty abstract type with no fields, methods or behavior.
 */
package com.facebook.events.dashboard.sockets;

public abstract class EventsSocalLaunchHelperSocket {}
