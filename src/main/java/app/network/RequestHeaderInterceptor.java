package app.network;

import app.device.DeviceInfoProvider;

import com.valdano.simulator_offline.R;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the simulator's own headers to every request. Mode 0 sends the device id; mode 1 sends the
 * payer's VPA saved in settings, when there is one (the backend files a mandate the payer sets up
 * under it).
 */
public final class RequestHeaderInterceptor implements Interceptor {
  public static final String DEVICE_ID = "X-Device-Id";
  public static final String PAYER_VPA = "X-Payer-Vpa";

  public final DeviceInfoProvider commonUtils;
  public final int mode;

  public RequestHeaderInterceptor(DeviceInfoProvider commonUtils, int mode) {
    this.commonUtils = commonUtils;
    this.mode = mode;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    if (mode == 0) {
      return chain.proceed(request.newBuilder().header(DEVICE_ID, commonUtils.getDeviceId()).build());
    }
    String vpa = commonUtils.settings.getString(commonUtils.context.getString(R.string.pref_key_vpa), null);
    if (vpa == null || vpa.isEmpty()) {
      return chain.proceed(request);
    }
    return chain.proceed(request.newBuilder().header(PAYER_VPA, vpa).build());
  }
}
