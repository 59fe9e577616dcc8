package app.components;

/**
 * The data of the form's contact (personal info review) page.
 */
public class ContactFormState extends CopyBase {
}
