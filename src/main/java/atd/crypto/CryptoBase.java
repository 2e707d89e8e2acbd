package atd.crypto;

/**
 * An algorithm known by its name.
 */
public abstract class CryptoBase {

    /**
     * Each subclass returns the name its algorithm is known by.
     */
    public abstract String getName();
}
