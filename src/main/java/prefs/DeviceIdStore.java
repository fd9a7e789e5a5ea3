/*
 * Opens an encrypted SharedPreferences file, device_id_store, under an AES-256-GCM master key. Any
 * setup failure becomes IllegalStateException, so a constructed store always holds usable
 * preferences.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

/** The encrypted preferences that keep this device's id (DeviceInfoProvider.getDeviceId). */
public final class DeviceIdStore {
  public final SharedPreferences prefs;

  public DeviceIdStore(Context context) {
    try {
      MasterKey masterKey = new MasterKey.Builder(context)
          .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
          .build();
      // SIV encrypts key names deterministically, so the same name always finds the same entry;
      // values use GCM.
      prefs = EncryptedSharedPreferences.create(context, "device_id_store", masterKey,
          EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
          EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
    } catch (GeneralSecurityException | IOException e) {
      throw new IllegalStateException("encrypted preferences unavailable", e);
    }
  }
}
