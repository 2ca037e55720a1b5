/*
 * Success callback that hands a finished task's result to PackStore.updatePacks.
 */
package app.delivery;

import java.util.List;

import tasks.OnSuccessListener;

public final class PackListSuccessListener implements OnSuccessListener {

  public final PackStore packStore;

  public PackListSuccessListener(PackStore packStore) {
    this.packStore = packStore;
  }

  public static OnSuccessListener create(PackStore packStore) {
    return new PackListSuccessListener(packStore);
  }

  @Override
  public void onSuccess(Object result) {
    // The result must be a List, or the cast throws ClassCastException.
    packStore.updatePacks((List) result);
  }
}
