package com.landevia.jagran.android.activity.snaukri

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * On a device Retrofit hands every response to the main thread, where the app's callbacks touch
 * views; it tells a device by the VM's name. This gives it that name while it sets itself up in
 * each Robolectric sandbox, before any test runs (registered in META-INF/services).
 */
class MainThreadResponses : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform")
        } finally {
            System.setProperty("java.vm.name", vm)
        }
    }
}
