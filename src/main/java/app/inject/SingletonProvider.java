/*
 * Builds each application-wide object on demand, with the index choosing which one. Inputs are
 * fetched through the component's provider fields, so building one object pulls in its whole
 * chain. A repository needs the Retrofit service, which needs the Retrofit instance, which in turn
 * needs the logging interceptor and device info, and device info needs both preference stores.
 * Non-null checks on each input throw before any object is built with a missing input.
 */
package app.inject;

import android.content.Context;

import api.DataStore;

import app.device.DeviceInfoProvider;
import app.network.RequestHeaderInterceptor;

import callbacks.IndexedCallback;

import checks.ArgumentChecks;

import com.valdano.simulator_offline.R;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import com.google.gson.Gson;

import timber.log.Timber;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import payment.repository.MandateRepository;
import payment.repository.StaticIntentRepository;
import payment.repository.StoreHolder;
import payment.repository.UpiRepository;

import prefs.DeviceIdStore;
import com.valdano.simulator_offline.data.prefs.SharedPrefProvider;

import retrofit2.Retrofit;

/** Creates the application-wide dependencies; the index selects which one. */
public final class SingletonProvider implements javax.inject.Provider {
  public final SingletonComponent singletonComponent;

  /**
   * Valid values are 0 to 9; any other value makes get() throw AssertionError.
   */
  public final int index;

  public SingletonProvider(SingletonComponent singletonComponent, int index) {
    this.singletonComponent = singletonComponent;
    this.index = index;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object get() {
    switch (index) {
      case 0: // app.device.DeviceInfoProvider
        {
          // The application context comes from the context module; the provides check throws if it
          // is null.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule);
          dagger.internal.Preconditions.checkNotNullFromProvides(context);
          SharedPrefProvider sharedPrefProvider = (SharedPrefProvider) singletonComponent.defaultSharedPrefs.get();
          DeviceIdStore deviceIdStore = (DeviceIdStore) singletonComponent.encryptedSharedPrefs.get();
          ArgumentChecks.checkParameterNotNull("defaultSharedPrefProvider", sharedPrefProvider);
          ArgumentChecks.checkParameterNotNull("encryptedPrefProvider", deviceIdStore);
          return new DeviceInfoProvider(context, sharedPrefProvider, deviceIdStore);
        }

      case 1: // com.valdano.simulator_offline.data.prefs.SharedPrefProvider
        {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule);
          dagger.internal.Preconditions.checkNotNullFromProvides(context);
          return new SharedPrefProvider(context);
        }

      case 2: // prefs.DeviceIdStore
        {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule);
          dagger.internal.Preconditions.checkNotNullFromProvides(context);
          return new DeviceIdStore(context);
        }

      case 3: // payment.repository.UpiRepository
        {
          // This is the same service instance that cases 7 to 9 receive, since the service
          // provider memoizes.
          DataStore dataStore = (DataStore) singletonComponent.simulationService.get();
          ArgumentChecks.checkParameterNotNull("simulationService", dataStore);
          return new UpiRepository(dataStore);
        }

      case 4: // api.DataStore
        {
          Retrofit retrofit = (Retrofit) singletonComponent.retrofit.get();
          ArgumentChecks.checkParameterNotNull("retrofit", retrofit);
          // Retrofit builds service proxies only for interfaces.
          if (!DataStore.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
          }
          // Reject generic service interfaces, including inherited ones
          ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
          pending.add(DataStore.class);
          // Breadth-first walk over DataStore and every superinterface. For example, if DataStore
          // extended x.Paged<T>, the message would read 'Type parameters are unsupported on
          // x.Paged which is an interface of api.DataStore'.
          while (!pending.isEmpty()) {
            Class<?> candidate = pending.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
              StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
              builder.append(candidate.getName());
              if (candidate != DataStore.class) {
                builder.append(" which is an interface of ");
                builder.append(DataStore.class.getName());
              }
              String message = builder.toString();
              throw new IllegalArgumentException(message);
            }
            // Queues the candidate's direct superinterfaces so that deeper ancestors are checked
            // too.
            Collections.addAll(pending, candidate.getInterfaces());
          }
          // create() returns a proxy that turns each DataStore method call into an HTTP request
          // against the base URL.
          Object service = retrofit.create(DataStore.class);
          ArgumentChecks.checkExpressionNotNull("retrofit.create(SimulationService::class.java)", service);
          return (DataStore) service;
        }

      case 5: // retrofit2.Retrofit
        {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule);
          dagger.internal.Preconditions.checkNotNullFromProvides(context);
          HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) singletonComponent.loggingInterceptor.get();
          // All three commonUtils reads return one memoized DeviceInfoProvider; the two header
          // interceptors differ only in the number passed along with it.
          DeviceInfoProvider firstHeaderSource = (DeviceInfoProvider) singletonComponent.commonUtils.get();
          RequestHeaderInterceptor headerInterceptor1 = new RequestHeaderInterceptor(firstHeaderSource, 1);
          DeviceInfoProvider secondHeaderSource = (DeviceInfoProvider) singletonComponent.commonUtils.get();
          RequestHeaderInterceptor headerInterceptor0 = new RequestHeaderInterceptor(secondHeaderSource, 0);
          DeviceInfoProvider commonUtils = (DeviceInfoProvider) singletonComponent.commonUtils.get();
          ArgumentChecks.checkParameterNotNull("okHttpLoggingInterceptor", loggingInterceptor);
          ArgumentChecks.checkParameterNotNull("commonUtils", commonUtils);
          Context utilsContext = commonUtils.context;
          // Both strings are resource values: the preference key under which the environment is
          // stored, and the value that marks UAT.
          String environmentKey = utilsContext.getString(R.string.pref_key_environment);
          ArgumentChecks.checkExpressionNotNull("context.getString(R.string.pref_key_environment)", environmentKey);
          String uatKey = commonUtils.context.getString(R.string.uat_key);
          ArgumentChecks.checkExpressionNotNull("context.getString(R.string.uat_key)", uatKey);
          // The UAT environment keeps the sandbox URL; any other value is the base URL itself.
          String environment = commonUtils.settings.getString(environmentKey, uatKey);
          // For example, with nothing stored the default uatKey comes back, matches, and the
          // sandbox URL is used; a stored full base URL is used unchanged.
          String baseUrlString = ArgumentChecks.areEqual(environment,
              utilsContext.getString(R.string.uat_key)) ? "https://api.sandbox.example/enterprise-sandbox/" : environment;
          Timber.i("making retrofit object with baseURL = " + baseUrlString);
          OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
          // OkHttp runs application interceptors in list order, so both headers are already added
          // when the Chucker and logging interceptors see the request.
          clientBuilder.interceptors().add(headerInterceptor1);
          clientBuilder.interceptors().add(headerInterceptor0);
          ChuckerInterceptor contextInterceptor = new ChuckerInterceptor(context);
          clientBuilder.interceptors().add(contextInterceptor);
          clientBuilder.interceptors().add(loggingInterceptor);
          OkHttpClient client = clientBuilder.build();
          // HttpUrl.get throws IllegalArgumentException for a string that is not a valid http or
          // https URL, such as a malformed stored environment value.
          HttpUrl baseUrl = HttpUrl.get(baseUrlString);
          List pathSegments = baseUrl.pathSegments();
          // A URL ending in '/' has an empty last path segment. A path of '/api/' gives ['api',
          // ''] and passes; a path of '/api' gives ['api'] and throws.
          if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + baseUrl;
            throw new IllegalArgumentException(message);
          }
          // A default Gson instance maps JSON keys to fields by field name.
          Gson jsonMapper = new Gson();
          // Retrofit.Builder puts its built-in converters before the JSON one and adds the
          // platform's default call adapters.
          return new Retrofit.Builder().client(client).baseUrl(baseUrl)
              .addConverterFactory(GsonConverterFactory.create(jsonMapper)).build();
        }

      case 6: // okhttp3.logging.HttpLoggingInterceptor
        {
          // The callback receives each log line; BASIC logs only the request and response lines,
          // without headers or bodies.
          IndexedCallback logCallback = new IndexedCallback(27);
          HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(logCallback);
          interceptor.level(HttpLoggingInterceptor.Level.BASIC);
          return interceptor;
        }

      case 7: // payment.repository.MandateRepository
        {
          // Cases 7 to 9 share one pattern: each repository wraps the single Retrofit service from
          // case 4.
          DataStore dataStore = (DataStore) singletonComponent.simulationService.get();
          ArgumentChecks.checkParameterNotNull("simulationService", dataStore);
          return new MandateRepository(dataStore);
        }

      case 8: // payment.repository.StaticIntentRepository
        {
          DataStore dataStore = (DataStore) singletonComponent.simulationService.get();
          ArgumentChecks.checkParameterNotNull("simulationService", dataStore);
          return new StaticIntentRepository(dataStore);
        }

      case 9: // payment.repository.StoreHolder
        {
          DataStore dataStore = (DataStore) singletonComponent.simulationService.get();
          ArgumentChecks.checkParameterNotNull("simulationService", dataStore);
          return new StoreHolder(dataStore);
        }

      // Reached only for an index outside 0 to 9.
      default: throw new AssertionError(index);
    }
  }
}
