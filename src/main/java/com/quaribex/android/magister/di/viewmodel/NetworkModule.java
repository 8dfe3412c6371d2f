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

/**
 * Declares seven providers, all registered with the same kind, Single. ApiService needs Retrofit,
 * Retrofit needs OkHttpClient, and OkHttpClient needs ApiClient, TokenAuthenticator and
 * AuthInterceptor. AppRepository is built on ApiService.
 */
public final class NetworkModule {

    /**
     * Static final, so it is built once when NetworkModule is initialised, and getNetworkModule
     * returns that same instance every time.
     */
    private static final i.b.b.i.a module = i.b.c.b_2.b(false, false, new Function1<i.b.b.i.a, Unit>() {
        @Override
        public Unit invoke(i.b.b.i.a $this$module) {
            declare($this$module);
            return Unit.INSTANCE;
        }

        public final void declare(i.b.b.i.a $this$module) {
            Intrinsics.checkNotNullParameter($this$module, "$receiver");
            // Requests for AppRepository are answered with a RemoteDataSource wrapping the
            // ApiService instance, so changing the implementation means changing this provider.
            Function2<i.b.b.m.a, i.b.b.j.a, AppRepository> appRepository = new Function2<i.b.b.m.a, i.b.b.j.a, AppRepository>() {
                        @Override
                        public final AppRepository invoke(i.b.b.m.a $this$single, i.b.b.j.a it) {
                            Intrinsics.checkNotNullParameter($this$single, "$receiver");
                            Intrinsics.checkNotNullParameter(it, "it");
                            return new RemoteDataSource((ApiService) $this$single.g(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
                        }
                    };
            // Each registration repeats the same steps with fresh options, scope qualifier and an
            // empty list. Across registrations, only the provider and the class change.
            i.b.b.e.f_2 options = $this$module.e(false, false);
            i.b.b.k.a scopeQualifier = $this$module.b();
            List list = CollectionsKt.emptyList();
            KClass clazz = Reflection.getOrCreateKotlinClass(AppRepository.class);
            // Assigned once and reused by all seven definitions below.
            i.b.b.e.e_2 kind = i.b.b.e.e_2.Single;
            i.b.b.e.a beanDefinition = new i.b.b.e.a<>(scopeQualifier, clazz, null, appRepository, kind, list, options, null, 128, null);
            i.b.b.i.b_2.a($this$module.a(), beanDefinition);
            // This and the next three providers take no dependencies and construct their objects
            // with no arguments.
            Function2<i.b.b.m.a, i.b.b.j.a, UserStore> provider = new Function2<i.b.b.m.a, i.b.b.j.a, UserStore>() {
                        @Override
                        public final UserStore invoke(i.b.b.m.a $this$single, i.b.b.j.a it) {
                            Intrinsics.checkNotNullParameter($this$single, "$receiver");
                            Intrinsics.checkNotNullParameter(it, "it");
                            return new UserStore();
                        }
                    };
            options = $this$module.e(false, false);
            scopeQualifier = $this$module.b();
            list = CollectionsKt.emptyList();
            clazz = Reflection.getOrCreateKotlinClass(UserStore.class);
            beanDefinition = new i.b.b.e.a<>(scopeQualifier, clazz, null, provider, kind, list, options, null, 128, null);
            i.b.b.i.b_2.a($this$module.a(), beanDefinition);
            Function2<i.b.b.m.a, i.b.b.j.a, ApiClient> provider2 = new Function2<i.b.b.m.a, i.b.b.j.a, ApiClient>() {
                        @Override
                        public final ApiClient invoke(i.b.b.m.a $this$single, i.b.b.j.a it) {
                            Intrinsics.checkNotNullParameter($this$single, "$receiver");
                            Intrinsics.checkNotNullParameter(it, "it");
                            return new ApiClient();
                        }
                    };
            options = $this$module.e(false, false);
            scopeQualifier = $this$module.b();
            list = CollectionsKt.emptyList();
            clazz = Reflection.getOrCreateKotlinClass(ApiClient.class);
            beanDefinition = new i.b.b.e.a<>(scopeQualifier, clazz, null, provider2, kind, list, options, null, 128, null);
            i.b.b.i.b_2.a($this$module.a(), beanDefinition);
            Function2<i.b.b.m.a, i.b.b.j.a, TokenAuthenticator> provider3 = new Function2<i.b.b.m.a, i.b.b.j.a, TokenAuthenticator>() {
                        @Override
                        public final TokenAuthenticator invoke(i.b.b.m.a $this$single, i.b.b.j.a it) {
                            Intrinsics.checkNotNullParameter($this$single, "$receiver");
                            Intrinsics.checkNotNullParameter(it, "it");
                            return new TokenAuthenticator();
                        }
                    };
            options = $this$module.e(false, false);
            scopeQualifier = $this$module.b();
            list = CollectionsKt.emptyList();
            clazz = Reflection.getOrCreateKotlinClass(TokenAuthenticator.class);
            beanDefinition = new i.b.b.e.a<>(scopeQualifier, clazz, null, provider3, kind, list, options, null, 128, null);
            i.b.b.i.b_2.a($this$module.a(), beanDefinition);
            Function2<i.b.b.m.a, i.b.b.j.a, AuthInterceptor> provider4 = new Function2<i.b.b.m.a, i.b.b.j.a, AuthInterceptor>() {
                        @Override
                        public final AuthInterceptor invoke(i.b.b.m.a $this$single, i.b.b.j.a it) {
                            Intrinsics.checkNotNullParameter($this$single, "$receiver");
                            Intrinsics.checkNotNullParameter(it, "it");
                            return new AuthInterceptor();
                        }
                    };
            options = $this$module.e(false, false);
            scopeQualifier = $this$module.b();
            list = CollectionsKt.emptyList();
            clazz = Reflection.getOrCreateKotlinClass(AuthInterceptor.class);
            beanDefinition = new i.b.b.e.a<>(scopeQualifier, clazz, null, provider4, kind, list, options, null, 128, null);
            i.b.b.i.b_2.a($this$module.a(), beanDefinition);
            Function2<i.b.b.m.a, i.b.b.j.a, OkHttpClient> provider5 = new Function2<i.b.b.m.a, i.b.b.j.a, OkHttpClient>() {
                        @Override
                        public final OkHttpClient invoke(i.b.b.m.a $this$single, i.b.b.j.a it) {
                            Intrinsics.checkNotNullParameter($this$single, "$receiver");
                            Intrinsics.checkNotNullParameter(it, "it");
                            // Passes the KClass of each of the three types registered above and
                            // casts the result. Each of those types must stay registered for this
                            // provider to work.
                            return NetworkModule.createOkHttpClient((ApiClient) $this$single.g(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null),
                                    (TokenAuthenticator) $this$single.g(Reflection.getOrCreateKotlinClass(TokenAuthenticator.class), null, null),
                                    (AuthInterceptor) $this$single.g(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null));
                        }
                    };
            options = $this$module.e(false, false);
            scopeQualifier = $this$module.b();
            list = CollectionsKt.emptyList();
            clazz = Reflection.getOrCreateKotlinClass(OkHttpClient.class);
            beanDefinition = new i.b.b.e.a<>(scopeQualifier, clazz, null, provider5, kind, list, options, null, 128, null);
            i.b.b.i.b_2.a($this$module.a(), beanDefinition);
            Function2<i.b.b.m.a, i.b.b.j.a, Retrofit> provider6 = new Function2<i.b.b.m.a, i.b.b.j.a, Retrofit>() {
                        @Override
                        public final Retrofit invoke(i.b.b.m.a $this$single, i.b.b.j.a it) {
                            Intrinsics.checkNotNullParameter($this$single, "$receiver");
                            Intrinsics.checkNotNullParameter(it, "it");
                            // The base URL is fixed in code. Retrofit.Builder.baseUrl throws for a
                            // URL whose path does not end in '/'. Relative endpoint paths in
                            // ApiService resolve against it.
                            return NetworkModule.createRetrofit((OkHttpClient) $this$single.g(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null),
                                    "https://api.learning-service.example");
                        }
                    };
            options = $this$module.e(false, false);
            scopeQualifier = $this$module.b();
            list = CollectionsKt.emptyList();
            clazz = Reflection.getOrCreateKotlinClass(Retrofit.class);
            beanDefinition = new i.b.b.e.a<>(scopeQualifier, clazz, null, provider6, kind, list, options, null, 128, null);
            i.b.b.i.b_2.a($this$module.a(), beanDefinition);
            Function2<i.b.b.m.a, i.b.b.j.a, ApiService> provider7 = new Function2<i.b.b.m.a, i.b.b.j.a, ApiService>() {
                        @Override
                        public final ApiService invoke(i.b.b.m.a $this$single, i.b.b.j.a it) {
                            Intrinsics.checkNotNullParameter($this$single, "$receiver");
                            Intrinsics.checkNotNullParameter(it, "it");
                            return NetworkModule.createApiService((Retrofit) $this$single.g(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null));
                        }
                    };
            options = $this$module.e(false, false);
            scopeQualifier = $this$module.b();
            list = CollectionsKt.emptyList();
            clazz = Reflection.getOrCreateKotlinClass(ApiService.class);
            beanDefinition = new i.b.b.e.a<>(scopeQualifier, clazz, null, provider7, kind, list, options, null, 128, null);
            i.b.b.i.b_2.a($this$module.a(), beanDefinition);
        }

    }, 3, null);

    public static final ApiService createApiService(Retrofit retrofit) {
        return createApiServiceImpl(retrofit);
    }

    /**
     * Retrofit generates a runtime proxy for the ApiService interface. The check makes a null
     * result fail here, with the source expression as its message.
     */
    private static final ApiService createApiServiceImpl(Retrofit retrofit) {
        Object serviceObject = retrofit.create(ApiService.class);
        Intrinsics.checkNotNullExpressionValue(serviceObject, "retrofit.create(ApiService::class.java)");
        return (ApiService) serviceObject;
    }

    public static final OkHttpClient createOkHttpClient(ApiClient apiClient, TokenAuthenticator tokenAuthenticator, AuthInterceptor authInterceptor) {
        return buildOkHttpClient(apiClient, tokenAuthenticator, authInterceptor);
    }

    private static final OkHttpClient buildOkHttpClient(ApiClient apiClient, TokenAuthenticator tokenAuthenticator, AuthInterceptor authInterceptor) {
        // Configured but never attached to the client.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Application interceptors run in the order added: ApiClient sees each request before
        // AuthInterceptor and sees the response after it. The authenticator is called on 401 or
        // 407 responses. Its retry runs below the application interceptors, so neither interceptor
        // runs again for it.
        return new OkHttpClient.Builder()
                .addInterceptor(apiClient)
                .authenticator(tokenAuthenticator)
                .addInterceptor(authInterceptor)
                .build();
    }

    public static final Retrofit createRetrofit(OkHttpClient okHttpClient, String baseUrl) {
        return buildRetrofit(okHttpClient, baseUrl);
    }

    private static final Retrofit buildRetrofit(OkHttpClient okHttpClient, String baseUrl) {
        // Uses a default Gson, so JSON keys follow the @SerializedName annotations on models such
        // as UserEntity.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build();

        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     \u2026pClient)\n        .build()");
        return retrofit;
    }

    public static final i.b.b.i.a getNetworkModule() {
        return NetworkModule.module;
    }
}
