package mandate;

/**
 * The mandate intent screen's arguments as SharedDefaults.intentArgsFrom reads them: the mandate
 * URL and whether a calling app sent it.
 */
public final class IntentNavArgs {
    public final String intentUrl;
    public final boolean isIntentFlow;

    public IntentNavArgs(String intentUrl, boolean isIntentFlow) {
        this.intentUrl = intentUrl;
        this.isIntentFlow = isIntentFlow;
    }
}
