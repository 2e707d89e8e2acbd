package atd.info;

/**
 * A generic parameter that carries the optional, deprecated and legacy marks of its entry.
 */
public abstract class FlaggedInfoProvider implements InfoProvider {

    /**
     * The key is fixed at construction.
     */
    private final String key;
    private boolean optional;
    private boolean deprecated;
    private boolean legacy;

    protected FlaggedInfoProvider(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }

    /**
     * The marks return this so they can be chained. Once set, a mark is never cleared.
     */
    public FlaggedInfoProvider markOptional() {
        optional = true;
        return this;
    }

    public FlaggedInfoProvider markDeprecated() {
        deprecated = true;
        return this;
    }

    public FlaggedInfoProvider markLegacy() {
        legacy = true;
        return this;
    }
}
