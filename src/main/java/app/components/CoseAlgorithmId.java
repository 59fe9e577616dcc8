/*
 * Contract for anything that exposes an integer COSE algorithm code.
 */
package app.components;

public interface CoseAlgorithmId
{

    public abstract int getCoseAlgorithm();
}
