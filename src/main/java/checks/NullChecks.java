package checks;

public final class NullChecks {
    /**
     * Throws when a value that must not be null is null, naming the expression that gave it.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
