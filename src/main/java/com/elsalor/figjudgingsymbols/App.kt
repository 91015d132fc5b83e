/*
 * Application subclass that launches the Qonversion SDK in onCreate, before any activity starts.
 */
package com.elsalor.figjudgingsymbols

import android.app.Application

import com.qonversion.android.sdk.Qonversion

class App :Application(){
    override fun onCreate() {
        super.onCreate()
        Qonversion.launch(
            this,
            "YOUR_QONVERSION_PROJECT_KEY",
            false
        )
    }
}
