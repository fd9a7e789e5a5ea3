package obdatec;

import com.valdano.simulator_offline.ui.obdaTec.fragment.obdaTec.model.ObdaTecFragmentArgs;

/** The account-choice screen's argument, under "obdaTecFragmentArgs" (SharedDefaults.obdaTecArgsFrom reads it). */
public final class ObdaTecNavArgs {
    public final ObdaTecFragmentArgs initArgs;

    public ObdaTecNavArgs(ObdaTecFragmentArgs initArgs) {
        this.initArgs = initArgs;
    }
}
