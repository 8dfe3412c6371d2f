/*
 * Defines a Koin module that wires the network stack as eight singletons and exposes it through
 * getNetworkModule. Resolving AppRepository yields a RemoteDataSource, which pulls ApiService,
 * which pulls Retrofit, which pulls OkHttpClient, which in turn pulls ApiClient,
 * TokenAuthenticator and AuthInterceptor; UserStore stands alone. Each provider looks up its
 * dependencies by type when Koin first creates it, so registration order does not matter and every
 * consumer shares one instance of each. The static create methods do the actual building and can
 * also be called directly with hand-made arguments.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.repository.AppRepository;
import com.quaribex.android.magister.repository.UserStore;
import com.quaribex.android.magister.api.ApiClient;
import com.quaribex.android.magister.api.ApiService;
import com.quaribex.android.magister.api.AuthInterceptor;
import com.quaribex.android.magister.api.RemoteDataSource;
import com.quaribex.android.magister.api.TokenAuthenticator;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule {

    /**
     * Built once during class initialization. module invokes the lambda below right away to fill
     * in the definitions, and its two false flags leave eager creation and override off.
     */
    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, new Function1<org.koin.core.module.Module, Unit>() {
        @Override
        public Unit invoke(org.koin.core.module.Module $this$module) {
            // Function1 must return a value, hence Unit.INSTANCE after declare has registered
            // everything.
            declare($this$module);
            return Unit.INSTANCE;
        }

        // Registers the eight definitions one after another. Each block builds a provider, fresh
        // options, the root-scope qualifier and an empty secondary-type list, then adds a
        // BeanDefinition keyed by the provided type's KClass.
        public final void declare(org.koin.core.module.Module $this$module) {
            Intrinsics.checkNotNullParameter($this$module, "$receiver");
            Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AppRepository> appRepository = new Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AppRepository>() {
                        @Override
                        public final AppRepository invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
                            Intrinsics.checkNotNullParameter($this$single, "$receiver");
                            Intrinsics.checkNotNullParameter(it, "it");
                            // Registered under AppRepository only, because the secondary-type list
                            // is empty, so asking Koin for RemoteDataSource itself finds no
                            // definition. Creating it forces ApiService, and with it the whole
                            // HTTP chain, to be built.
                            return new RemoteDataSource((ApiService) $this$single.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
                        }
                    };
            org.koin.core.definition.Options options = $this$module.makeOptions(false, false);
            // Every definition here goes into the module's root scope rather than a named scope.
            org.koin.core.qualifier.Qualifier scopeQualifier = $this$module.getRootScope();
            List list = CollectionsKt.emptyList();
            KClass clazz = Reflection.getOrCreateKotlinClass(AppRepository.class);
            // Assigned once and reused by every later definition, so all eight are Kind.Single.
            // Each is created on its first lookup and then cached for the life of the Koin
            // application.
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
            org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, clazz, null, appRepository, kind, list, options, new org.koin.core.definition.Properties());
            org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition);
            // The UserStore, ApiClient, TokenAuthenticator and AuthInterceptor providers take
            // nothing from the scope; each just calls a no-arg constructor on first request.
            Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, UserStore> provider = new Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, UserStore>() {
                        @Override
                        public final UserStore invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
                            Intrinsics.checkNotNullParameter($this$single, "$receiver");
                            Intrinsics.checkNotNullParameter(it, "it");
                            return new UserStore();
                        }
                    };
            options = $this$module.makeOptions(false, false);
            scopeQualifier = $this$module.getRootScope();
            list = CollectionsKt.emptyList();
            clazz = Reflection.getOrCreateKotlinClass(UserStore.class);
            beanDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, clazz, null, provider, kind, list, options, new org.koin.core.definition.Properties());
            org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition);
            Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ApiClient> provider2 = new Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ApiClient>() {
                        @Override
                        public final ApiClient invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
                            Intrinsics.checkNotNullParameter($this$single, "$receiver");
                            Intrinsics.checkNotNullParameter(it, "it");
                            return new ApiClient();
                        }
                    };
            options = $this$module.makeOptions(false, false);
            scopeQualifier = $this$module.getRootScope();
            list = CollectionsKt.emptyList();
            clazz = Reflection.getOrCreateKotlinClass(ApiClient.class);
            beanDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, clazz, null, provider2, kind, list, options, new org.koin.core.definition.Properties());
            org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition);
            Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TokenAuthenticator> provider3 = new Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TokenAuthenticator>() {
                        @Override
                        public final TokenAuthenticator invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
                            Intrinsics.checkNotNullParameter($this$single, "$receiver");
                            Intrinsics.checkNotNullParameter(it, "it");
                            return new TokenAuthenticator();
                        }
                    };
            options = $this$module.makeOptions(false, false);
            scopeQualifier = $this$module.getRootScope();
            list = CollectionsKt.emptyList();
            clazz = Reflection.getOrCreateKotlinClass(TokenAuthenticator.class);
            beanDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, clazz, null, provider3, kind, list, options, new org.koin.core.definition.Properties());
            org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition);
            Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AuthInterceptor> provider4 = new Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AuthInterceptor>() {
                        @Override
                        public final AuthInterceptor invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
                            Intrinsics.checkNotNullParameter($this$single, "$receiver");
                            Intrinsics.checkNotNullParameter(it, "it");
                            return new AuthInterceptor();
                        }
                    };
            options = $this$module.makeOptions(false, false);
            scopeQualifier = $this$module.getRootScope();
            list = CollectionsKt.emptyList();
            clazz = Reflection.getOrCreateKotlinClass(AuthInterceptor.class);
            beanDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, clazz, null, provider4, kind, list, options, new org.koin.core.definition.Properties());
            org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition);
            Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, OkHttpClient> provider5 = new Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, OkHttpClient>() {
                        @Override
                        public final OkHttpClient invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
                            Intrinsics.checkNotNullParameter($this$single, "$receiver");
                            Intrinsics.checkNotNullParameter(it, "it");
                            // The three arguments are singletons, so the ApiClient,
                            // TokenAuthenticator and AuthInterceptor inside the client are the
                            // same instances Koin hands to any other caller.
                            return NetworkModule.createOkHttpClient((ApiClient) $this$single.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null),
                                    (TokenAuthenticator) $this$single.get(Reflection.getOrCreateKotlinClass(TokenAuthenticator.class), null, null),
                                    (AuthInterceptor) $this$single.get(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null));
                        }
                    };
            options = $this$module.makeOptions(false, false);
            scopeQualifier = $this$module.getRootScope();
            list = CollectionsKt.emptyList();
            clazz = Reflection.getOrCreateKotlinClass(OkHttpClient.class);
            beanDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, clazz, null, provider5, kind, list, options, new org.koin.core.definition.Properties());
            org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition);
            Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Retrofit> provider6 = new Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Retrofit>() {
                        @Override
                        public final Retrofit invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
                            Intrinsics.checkNotNullParameter($this$single, "$receiver");
                            Intrinsics.checkNotNullParameter(it, "it");
                            // The base URL is the serverUrl setting. Retrofit.Builder.baseUrl throws
                            // for a URL whose path does not end in '/'. Relative endpoint paths in
                            // ApiService resolve against it.
                            return NetworkModule.createRetrofit((OkHttpClient) $this$single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null),
                                    serverUrl());
                        }
                    };
            options = $this$module.makeOptions(false, false);
            scopeQualifier = $this$module.getRootScope();
            list = CollectionsKt.emptyList();
            clazz = Reflection.getOrCreateKotlinClass(Retrofit.class);
            beanDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, clazz, null, provider6, kind, list, options, new org.koin.core.definition.Properties());
            org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition);
            Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ApiService> provider7 = new Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ApiService>() {
                        @Override
                        public final ApiService invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
                            Intrinsics.checkNotNullParameter($this$single, "$receiver");
                            Intrinsics.checkNotNullParameter(it, "it");
                            // Depends on Retrofit, so the first ApiService lookup also fixes the
                            // base URL through serverUrl.
                            return NetworkModule.createApiService((Retrofit) $this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null));
                        }
                    };
            options = $this$module.makeOptions(false, false);
            scopeQualifier = $this$module.getRootScope();
            list = CollectionsKt.emptyList();
            clazz = Reflection.getOrCreateKotlinClass(ApiService.class);
            beanDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, clazz, null, provider7, kind, list, options, new org.koin.core.definition.Properties());
            org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition);
        }

    });

    /**
     * The one server setting: the system property magister.server, else the stub backend on this
     * machine. Both the API and the token refresh go there.
     */
    public static String serverUrl() {
        // The property is read on each call, but here only the Retrofit provider calls this, and
        // its result is cached as a singleton. Setting magister.server after the first Retrofit or
        // ApiService lookup therefore has no effect on the client already built.
        return System.getProperty("magister.server", "http://127.0.0.1:8080/");
    }

    /**
     * Public entry point that only delegates to the private builder, so an ApiService can be made
     * from any Retrofit without Koin.
     */
    public static final ApiService createApiService(Retrofit retrofit) {
        return createApiServiceImpl(retrofit);
    }

    private static final ApiService createApiServiceImpl(Retrofit retrofit) {
        // Retrofit returns a dynamic proxy implementing ApiService and throws
        // IllegalArgumentException here if ApiService is not an interface. Each call on the proxy
        // becomes an HTTP request through the client and converter set in buildRetrofit.
        Object serviceObject = retrofit.create(ApiService.class);
        // Only guards against a null from create; the string is just the message of the exception
        // thrown in that case.
        Intrinsics.checkNotNullExpressionValue(serviceObject, "retrofit.create(ApiService::class.java)");
        return (ApiService) serviceObject;
    }

    /**
     * Public wrapper over buildOkHttpClient, so a client can be assembled from hand-made
     * interceptor and authenticator objects.
     */
    public static final OkHttpClient createOkHttpClient(ApiClient apiClient, TokenAuthenticator tokenAuthenticator, AuthInterceptor authInterceptor) {
        return buildOkHttpClient(apiClient, tokenAuthenticator, authInterceptor);
    }

    private static final OkHttpClient buildOkHttpClient(ApiClient apiClient, TokenAuthenticator tokenAuthenticator, AuthInterceptor authInterceptor) {
        // Configured but never attached to the client.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // addInterceptor adds application interceptors, which run in the order added: apiClient
        // runs first, and whatever it passes to chain.proceed reaches authInterceptor, with
        // responses returning through them in reverse. The authenticator is asked for a new
        // request when a response is 401. That retry is issued inside OkHttp's own follow-up
        // handling below the application interceptors, so it does not pass through apiClient or
        // authInterceptor again.
        return new OkHttpClient.Builder()
                .addInterceptor(apiClient)
                .authenticator(tokenAuthenticator)
                .addInterceptor(authInterceptor)
                .build();
    }

    /**
     * Takes the base URL as an argument instead of calling serverUrl, so a direct caller can point
     * a Retrofit instance at another server.
     */
    public static final Retrofit createRetrofit(OkHttpClient okHttpClient, String baseUrl) {
        return buildRetrofit(okHttpClient, baseUrl);
    }

    private static final Retrofit buildRetrofit(OkHttpClient okHttpClient, String baseUrl) {
        // GsonConverterFactory.create() uses a default Gson, so request and response bodies map
        // through @SerializedName keys or plain field names. baseUrl throws if the string cannot
        // be parsed as an HTTP or HTTPS URL.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build();

        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     \u2026pClient)\n        .build()");
        return retrofit;
    }

    /**
     * Returns the same Module object on every call. Its definitions were added once when the class
     * was initialized, so fetching or loading the module does not rerun declare.
     */
    public static final org.koin.core.module.Module getNetworkModule() {
        return NetworkModule.module;
    }
}
