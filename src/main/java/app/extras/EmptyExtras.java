package app.extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/** CreationExtras.Empty under the name ExtrasProducer gives when the owner has no default extras. */
public final class EmptyExtras {
  public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;

  private EmptyExtras() {
  }
}
