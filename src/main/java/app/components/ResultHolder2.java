/*
 * Mutable single-value box; dispatchBackPressed uses it as a stop flag.
 */
package app.components;

public final class ResultHolder2 {
    public Object value;

    public ResultHolder2() {
    }

    public ResultHolder2(Object value) {
        this.value = value;
    }
}
