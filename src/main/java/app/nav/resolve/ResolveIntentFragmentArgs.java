/*
 * Value holder for an intent URL and a flag telling whether the flow began from an intent;
 * equality, hashing and text are all built from these two fields.
 */
package app.nav.resolve;

import checks.ArgumentChecks;

public final class ResolveIntentFragmentArgs {

    public final  boolean isIntentFlow ;
    public final String intentUrl;
    public ResolveIntentFragmentArgs(String intentUrl , boolean isIntentFlow) {
        this.intentUrl =  intentUrl;
        this.isIntentFlow =  isIntentFlow;
    }

    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ResolveIntentFragmentArgs)) {
            return false;
        } else {
            ResolveIntentFragmentArgs other = (ResolveIntentFragmentArgs) object;
            // Two instances are equal only when ArgumentChecks.areEqual accepts the URLs and the
            // flags match.
            return !ArgumentChecks.areEqual(this.intentUrl, other.intentUrl) ? false : this.isIntentFlow == other.isIntentFlow;
        }
    }

    @Override
    public final int hashCode() {
        boolean intentFlow =isIntentFlow;
        int flowHash = 0;
        if (intentFlow) {
            flowHash = 1;
        }
        // The hash is the URL hash times 31, plus 1 for true or 0 for false, so a URL hash h with
        // the flag set gives 31h + 1. intentUrl must be non-null here.
        return (this.intentUrl.hashCode() * 31) + flowHash;
    }

    @Override
    public final String toString() {
        return "ResolveIntentFragmentArgs(intentUrl=" + this.intentUrl + ", isIntentFlow=" + this.isIntentFlow + ")";
    }
}
