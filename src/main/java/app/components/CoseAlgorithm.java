/*
 * Enum of RSA signature algorithm names, each carrying a fixed negative integer code returned
 * through CoseAlgorithmId.
 */
package app.components;

public enum CoseAlgorithm
    implements CoseAlgorithmId
{

    RS256(-257),
    RS384(-258),
    RS512(-259),
    RS1(-262),
    PS256(-37),
    PS384(-38),
    PS512(-39);

    private CoseAlgorithm(int i)
    {
        coseAlgorithm = i;
    }

    @Override
    public final int getCoseAlgorithm()
    {
        return coseAlgorithm;
    }

    private final int coseAlgorithm;
}
