package app.collect.request;

import com.valdano.simulator_offline.ui.collect.collectRequests.CollectRequestFragment;

/** The handler each collect-request row's binding holds: the fragment that owns the rows. */
public final class CollectRequestHandler {
  public final CollectRequestFragment fragment;

  public CollectRequestHandler(CollectRequestFragment fragment) {
    this.fragment = fragment;
  }
}
