package app.inject;

import android.content.Context;

import api.DataStore;

import app.device.DeviceInfoProvider;
import app.network.RequestHeaderInterceptor;

import callbacks.IndexedCallback;

import checks.ArgumentChecks;

import com.valdano.simulator_offline.R;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import converter.JsonConverterFactory;

import http.ClientBuilder;
import http.HttpClient;
import http.UrlBuilder;
import http.WebUrl;

import httplog.LoggingInterceptor;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import json.JsonMapper;

import log.Logger;

import monitor.ContextInterceptor;

import payment.repository.MandateRepository;
import payment.repository.StaticIntentRepository;
import payment.repository.StoreHolder;
import payment.repository.UpiRepository;

import prefs.DeviceIdStore;
import com.valdano.simulator_offline.data.prefs.SharedPrefProvider;

import rest.AdapterFactory;
import rest.BuiltInConverter;
import rest.ExecutorAdapterFactory;
import rest.FutureAdapterFactory;
import rest.OptionalConverter;
import rest.RestAdapter;
import rest.RuntimePlatform;
import rest.ServiceInvocationHandler;

/** Creates the application-wide dependencies; the index selects which one. */
public final class SingletonProvider implements javax.inject.Provider {
  public final SingletonComponent singletonComponent;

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
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule);
          dagger.internal.Preconditions.checkNotNullFromProvides(context);
          // Both preference stores come through their own providers (cases 1 and 2), and a null
          // from either throws before construction.
          SharedPrefProvider sharedPrefProvider = (SharedPrefProvider) singletonComponent.defaultSharedPrefs.get();
          DeviceIdStore deviceIdStore = (DeviceIdStore) singletonComponent.encryptedSharedPrefs.get();
          ArgumentChecks.checkParameterNotNull("defaultSharedPrefProvider", sharedPrefProvider);
          ArgumentChecks.checkParameterNotNull("encryptedPrefProvider", deviceIdStore);
          return new DeviceInfoProvider(context, sharedPrefProvider, deviceIdStore);
        }

      case 1: // prefs.SharedPrefProvider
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
          // The service is case 4, reached through the simulationService provider, as in cases 7,
          // 8 and 9.
          DataStore dataStore = (DataStore) singletonComponent.simulationService.get();
          ArgumentChecks.checkParameterNotNull("simulationService", dataStore);
          return new UpiRepository(dataStore);
        }

      case 4: // api.DataStore
        {
          RestAdapter retrofit = (RestAdapter) singletonComponent.retrofit.get();
          ArgumentChecks.checkParameterNotNull("retrofit", retrofit);
          // Proxy.newProxyInstance accepts only interfaces, so a class here fails early with this
          // message.
          if (!DataStore.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
          }
          // Reject generic service interfaces, including inherited ones
          ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
          pending.add(DataStore.class);
          while (!pending.isEmpty()) {
            Class<?> candidate = pending.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
              StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
              builder.append(candidate.getName());
              // The suffix is added only when the generic type is an inherited interface, not
              // DataStore itself.
              if (candidate != DataStore.class) {
                builder.append(" which is an interface of ");
                builder.append(DataStore.class.getName());
              }
              String message = builder.toString();
              throw new IllegalArgumentException(message);
            }
            // Every super-interface is queued. An interface reached twice is only checked again.
            Collections.addAll(pending, candidate.getInterfaces());
          }
          // With eager validation every declared method is parsed now, so a malformed method fails
          // at injection instead of on its first call.
          if (retrofit.validateEagerly) {
            RuntimePlatform platform = RuntimePlatform.current;
            for (Method method : DataStore.class.getDeclaredMethods()) {
              // Default methods, when the platform has Java 8 types, and static methods keep their
              // own bodies and are not loaded as service calls.
              if (!(platform.hasJava8Types && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                retrofit.loadServiceMethod(method);
              }
            }
          }
          // Every call on the returned DataStore is handled by ServiceInvocationHandler with this
          // adapter.
          Object service = Proxy.newProxyInstance(DataStore.class.getClassLoader(), new Class[]{DataStore.class},
              new ServiceInvocationHandler(retrofit));
          ArgumentChecks.checkExpressionNotNull("retrofit.create(SimulationService::class.java)", service);
          return (DataStore) service;
        }

      case 5: // rest.RestAdapter
        {
          Context context = singletonComponent.appModule.applicationContext;
          com.bumptech.glide.e_2.l(context);
          LoggingInterceptor loggingInterceptor = (LoggingInterceptor) singletonComponent.loggingInterceptor.get();
          DeviceInfoProvider firstHeaderSource = (DeviceInfoProvider) singletonComponent.commonUtils.get();
          RequestHeaderInterceptor headerInterceptor1 = new RequestHeaderInterceptor(firstHeaderSource, 1);
          DeviceInfoProvider secondHeaderSource = (DeviceInfoProvider) singletonComponent.commonUtils.get();
          RequestHeaderInterceptor headerInterceptor0 = new RequestHeaderInterceptor(secondHeaderSource, 0);
          DeviceInfoProvider commonUtils = (DeviceInfoProvider) singletonComponent.commonUtils.get();
          ArgumentChecks.checkParameterNotNull("okHttpLoggingInterceptor", loggingInterceptor);
          ArgumentChecks.checkParameterNotNull("commonUtils", commonUtils);
          Context utilsContext = commonUtils.context;
          // With no stored preference the lookup falls back to the UAT key itself.
          String environmentKey = utilsContext.getString(R.string.pref_key_environment);
          ArgumentChecks.checkExpressionNotNull("context.getString(R.string.pref_key_environment)", environmentKey);
          String uatKey = commonUtils.context.getString(R.string.uat_key);
          ArgumentChecks.checkExpressionNotNull("context.getString(R.string.uat_key)", uatKey);
          // The outcome of the environment check is not used; the UAT base URL is always taken
          ArgumentChecks.areEqual(commonUtils.sharedPrefProvider.getString(environmentKey, uatKey),
              utilsContext.getString(R.string.uat_key));
          Logger.root.info("making retrofit object with baseURL = https://api.sandbox.example/enterprise-sandbox/");
          ClientBuilder clientBuilder = new ClientBuilder();
          // Interceptors are added in a fixed order: header interceptor 1, header interceptor 0,
          // the context interceptor, then logging last.
          clientBuilder.interceptors.add(headerInterceptor1);
          clientBuilder.interceptors.add(headerInterceptor0);
          ContextInterceptor contextInterceptor = new ContextInterceptor(context);
          clientBuilder.interceptors.add(contextInterceptor);
          clientBuilder.interceptors.add(loggingInterceptor);
          HttpClient client = new HttpClient(clientBuilder);
          RuntimePlatform platform = RuntimePlatform.current;
          ArrayList converterFactories = new ArrayList<>();
          ArrayList adapterSources = new ArrayList<>();
          char[] hexDigits = WebUrl.HEX_DIGITS;
          UrlBuilder urlBuilder = new UrlBuilder();
          // No base URL is given, so the string must be absolute.
          urlBuilder.parse(null, "https://api.sandbox.example/enterprise-sandbox/");
          WebUrl baseUrl = urlBuilder.build();
          List pathSegments = baseUrl.pathSegments;
          // An empty last segment means the URL ends in a slash. For example
          // "/enterprise-sandbox/" splits into "enterprise-sandbox" and "", but
          // "/enterprise-sandbox" would be rejected here.
          if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + baseUrl;
            throw new IllegalArgumentException(message);
          }
          JsonMapper jsonMapper = new JsonMapper();
          converterFactories.add(new JsonConverterFactory(jsonMapper));
          Executor executor = platform.defaultCallbackExecutor();
          // adapterSources is empty, so this list ends up holding only the platform defaults added
          // next.
          ArrayList adapterFactories = new ArrayList<>(adapterSources);
          ExecutorAdapterFactory executorAdapterFactory = new ExecutorAdapterFactory(executor);
          boolean hasJava8Types = platform.hasJava8Types;
          // With Java 8 types the future factory comes before the executor factory; otherwise only
          // the executor factory is added.
          adapterFactories.addAll(hasJava8Types
              ? Arrays.asList(new AdapterFactory[]{FutureAdapterFactory.INSTANCE, executorAdapterFactory})
              : Collections.singletonList(executorAdapterFactory));
          // One JSON factory plus the built-in converter, plus Optional on Java 8: 3 with Java 8
          // types, else 2.
          int converterCount = converterFactories.size() + 1 + (hasJava8Types ? 1 : 0);
          ArrayList converters = new ArrayList<>(converterCount);
          // Converter lookup walks this list in order, so the built-in converter gets first claim
          // on a type, then JSON, then Optional.
          converters.add(new BuiltInConverter());
          converters.addAll(converterFactories);
          converters.addAll(hasJava8Types
              ? Collections.singletonList(OptionalConverter.INSTANCE)
              : Collections.emptyList());
          // The adapter receives read-only views of both lists.
          List converterList = Collections.unmodifiableList(converters);
          List adapterFactoryList = Collections.unmodifiableList(adapterFactories);
          return new RestAdapter(client, baseUrl, converterList, adapterFactoryList);
        }

      case 6: // httplog.LoggingInterceptor
        {
          IndexedCallback logCallback = new IndexedCallback(27);
          LoggingInterceptor interceptor = new LoggingInterceptor(logCallback);
          interceptor.level = 2;
          return interceptor;
        }

      case 7: // payment.repository.MandateRepository
        {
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

      // Reached only for an index that no binding in SingletonComponent uses.
      default: throw new AssertionError(index);
    }
  }
}
