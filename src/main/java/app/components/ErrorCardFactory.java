package app.components;

import java.util.List;

/**
 * Makes the error card's text: the screen's validation errors, one a line.
 */
public final class ErrorCardFactory {
    public static ErrorCardFactory create(InjectorLike injector) {
        return new ErrorCardFactory();
    }

    public String format(List errors) {
        StringBuilder text = new StringBuilder();
        for (Object error : errors) {
            text.append(text.length() == 0 ? "" : "\n").append(error);
        }
        return text.toString();
    }
}
