/*
 * Three classes make up one test runner. AppRunner swaps Robolectric's test environment for
 * ProviderEnvironment through its injector and names AppLifecycle as the per-test lifecycle.
 * ProviderEnvironment switches on content-provider installation when it is constructed.
 * AppLifecycle writes an ANDROID_ID after the default setup and clears the shared database
 * instance once each test ends.
 */
package app.telvano.dorlavia

import android.provider.Settings
import app.telvano.dorlavia.database.WordDatabase
import java.lang.reflect.Method
import javax.inject.Named
import org.robolectric.DefaultTestLifecycle
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.TestLifecycle
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec
import org.robolectric.internal.ShadowProvider
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric as the app's host, plus one thing Android does before Application.onCreate that
 * Robolectric leaves out by default: it creates the manifest's content providers (among them
 * androidx.startup's, which initialises WorkManager), and the device's ANDROID_ID. Each test starts
 * the app anew, and the app's database, a static that would outlive the test's application, is closed
 * after each test.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(
    testClass,
    defaultInjector().bind(TestEnvironmentSpec::class.java, TestEnvironmentSpec(ProviderEnvironment::class.java)).build()
) {
    /**
     * Replaces the default lifecycle for every test this runner runs, so both hooks below always
     * apply.
     */
    override fun getTestLifecycleClass(): Class<out TestLifecycle> = AppLifecycle::class.java
}

class AppLifecycle : DefaultTestLifecycle() {
    /** A device has an ANDROID_ID, which the app binds into its own-items queries; Robolectric sets none. */
    override fun beforeTest(method: Method) {
        super.beforeTest(method)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "this-device")
    }

    override fun afterTest(method: Method) {
        // Closing and then clearing the shared instance makes the next test build a fresh database
        // for its own application instead of reusing a closed one.
        WordDatabase.instance?.close()
        WordDatabase.instance = null
    }
}

class ProviderEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {
    init {
        // Set at construction, before any test's application is set up, so every setup installs
        // the providers.
        setInstallContentProviders(true)
    }
}
