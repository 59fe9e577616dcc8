/*
 * Holds one form fragment reference for code that needs the controller.
 */
package app.components;

public final class ControllerHolder {
	public final LeadGenUserInputFormFragment controller;
 
	public ControllerHolder( LeadGenUserInputFormFragment formFragment ) {
		this.controller = formFragment;
	}
}
