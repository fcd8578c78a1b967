/*
 * Runs one of many small actions on a single target object, chosen by an integer type fixed at
 * construction. Most types start a screen from an activity or from a click listener's activity,
 * and some also finish the current one. Others wrap a JavaScript reply proxy, build an ad request,
 * parse a Uri, capture a view as a Base64 JPEG or dismiss a dialog. The target is stored untyped
 * and each branch casts it, so the type and target given to the constructor must match or call()
 * throws a ClassCastException. Types 21 to 24 and 28 together form the start-up flow that decides
 * whether the pre-screens are shown.
 */
package app.listeners

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.util.Base64
import android.view.View

import com.cynoria.casinozone.GameLuckyWheelActivity
import com.cynoria.casinozone.GameSlotActivity
import com.cynoria.casinozone.HowToUseActivity
import com.cynoria.casinozone.LuckyEnoughtActivity
import com.cynoria.casinozone.MainActivity
import com.cynoria.casinozone.MainMenuClickListener
import com.cynoria.casinozone.NavClickListener
import com.cynoria.casinozone.PreScreen1Activity
import com.cynoria.casinozone.PreScreen2Activity
import com.cynoria.casinozone.PreScreen3Activity
import com.cynoria.casinozone.PreScreen4Activity
import com.cynoria.casinozone.PricesActivity
import com.cynoria.casinozone.QuizAnswerClickListener
import com.cynoria.casinozone.SplashActivity
import com.cynoria.casinozone.calculator.BC_CalcActivity
import com.cynoria.casinozone.calculator.Days_CalcMenuActivity
import com.cynoria.casinozone.calculator.Dollar_CalcActivity
import com.cynoria.casinozone.calculator.OBC_CalcActivity
import com.cynoria.casinozone.calculator.Rbx_Dollar_CalcActivity
import com.cynoria.casinozone.calculator.RobuxCalcActivity
import com.cynoria.casinozone.calculator.TCB_CalcActivity
import com.google.android.gms.internal.ads.H3_2
import com.google.android.gms.internal.ads.u4_2
import com.google.android.gms.internal.ads.w4_2
import com.google.android.gms.internal.measurement.o2_2
import com.google.android.gms.measurement.internal.zzbf

import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.Callable

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

import ads.AdActivityBase
import adrequest.RequestOptions
import adservices.AdRequestTask
import measurement.MeasurementClient
import measurement.MeasurementHost
import measurement.MeasurementOwner
import measurement.MeasurementService
import signals.ViewSignalsSource
import uri.UriParser
import webkit.JsReplyProxyWrapper

// The type selects which action call() runs on the target.
class TaskCallable : Callable<Any?> {

    /**
     * Selects the branch in call(); any value outside 0 to 28 falls to the view-signals branch.
     */
    val type: Int
    /**
     * Mutable so a callable built with the no-argument constructor can receive its target before
     * call().
     */
    var target: Any? = null

    /**
     * Builds a type 7 callable whose target is still null and must be assigned before call().
     */
    constructor() {
        type = 7
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Keeps only the service as target; the type 8 branch works from it alone.
     */
    constructor(service: MeasurementService, event: zzbf, origin: String?) {
        type = 8
        target = service
    }

    /**
     * Holds the view weakly so a pending capture does not keep the view alive; type 11 returns an
     * empty string once it has been collected.
     */
    constructor(view: View) {
        type = 11
        target = WeakReference(view)
    }

    /**
     * Returns the branch's result, or null for branches that only navigate or dismiss.
     */
    override fun call(): Any? {
        when (type) {
            0 -> {
                val listener = target as DaysMenuClickListener
                // Types 0 to 5 start the named activity without finishing the current one, so back
                // returns to the screen that started it.
                listener.activity.startActivity(
                    Intent(
                        listener.activity,
                        BC_CalcActivity::class.java
                    )
                )
                return null
            }
            1 -> {
                val listener = target as DaysMenuClickListener
                listener.activity.startActivity(
                    Intent(
                        listener.activity,
                        TCB_CalcActivity::class.java
                    )
                )
                return null
            }

            2 -> {
                val listener = target as DaysMenuClickListener
                listener.activity.startActivity(
                    Intent(
                        listener.activity,
                        OBC_CalcActivity::class.java
                    )
                )
                return null
            }

            3 -> {
                val listener = target as RobuxMenuClickListener
                listener.activity.startActivity(
                    Intent(
                        listener.activity,
                        Rbx_Dollar_CalcActivity::class.java
                    )
                )
                return null
            }
            4 -> {
                val listener = target as RobuxMenuClickListener
                listener.activity.startActivity(
                    Intent(
                        listener.activity,
                        Dollar_CalcActivity::class.java
                    )
                )
                return null
            }

            5 -> {
                val listener = target as RobuxMenuClickListener
                listener.activity.startActivity(
                    Intent(
                        listener.activity,
                        Days_CalcMenuActivity::class.java
                    )
                )
                return null
            }

            6 -> {
                val proxy = JsReplyProxyWrapper()
                // Each call builds a new wrapper around the boundary interface given as target.
                proxy.boundaryInterface = target as JsReplyProxyBoundaryInterface
                return proxy
            }
            7 -> return o2_2((target as MeasurementClient).delegate)
            8 -> {
                val service = target as MeasurementService
                // The host is initialized and its config checked before the owner cast. That cast
                // fails with ClassCastException if the owner has another type; otherwise the
                // branch ends in IllegalStateException, so type 8 never returns a value.
                service.host.ensureInitialized()
                val config = service.host.config
                MeasurementHost.checkRegistered(config)
                config.checkInitialized()
                config.owner as MeasurementOwner
                throw IllegalStateException("Unexpected call on client side")
            }
            9 -> {
                val task = target as AdRequestTask
                // Options are built fresh on each call: the name comes from the task's config,
                // flag is always false and items come from H3_2.z(); the result is wrapped in
                // w4_2.
                val options = RequestOptions()
                options.name = task.config.name
                options.flag = false
                options.items = H3_2.z()
                return w4_2(u4_2.v(task.source, options))
            }
            10 -> {
                return UriParser.parse(target as Uri)
            }
            11 -> {
                // Stays empty when the view is gone or has a zero width or height, which also
                // keeps createBitmap from being asked for a zero-sized bitmap, which throws.
                var encoded = ""
                val view = (target as WeakReference<*>).get() as View?
                if (view != null && view.width != 0 && view.height != 0) {
                    // RGB_565 takes 2 bytes per pixel with no transparency, so a 200 by 100 view
                    // needs 40,000 bytes before compression.
                    val bitmap = Bitmap.createBitmap(
                        view.width,
                        view.height,
                        Bitmap.Config.RGB_565
                    )
                    view.draw(Canvas(bitmap))
                    val baos = ByteArrayOutputStream()
                    // Quality 10 keeps the JPEG small at the cost of detail; NO_WRAP gives a
                    // single line of Base64 with no line breaks.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, baos)
                    encoded = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
                }
                return encoded
            }

            12 -> {
                val nav = target as NavClickListener
                // Types 12 and 27 only dismiss the activity's dialog; no screen is started.
                nav.activity.dialog.dismiss()
                return null
            }

            13 -> {
                // Types 13 and 14 take the activity from the listener's own target, start the next
                // screen and finish the current one so it leaves the back stack.
                val listener = target as ActionClickListener
                (listener.target as HowToUseActivity).startActivity(
                    Intent(
                        listener.target as HowToUseActivity,
                        GameSlotActivity::class.java
                    )
                )
                (listener.target as HowToUseActivity).finish()
                return null
            }
            14 -> {
                val listener = target as ActionClickListener
                (listener.target as LuckyEnoughtActivity).startActivity(
                    Intent(
                        listener.target as LuckyEnoughtActivity,
                        HowToUseActivity::class.java
                    )
                )
                (listener.target as LuckyEnoughtActivity).finish()
                return null
            }

            15 -> {
                val listener = target as MainMenuClickListener
                // Types 15 to 20 start a screen without finishing the current one, so back returns
                // to it; type 18 takes the MainActivity itself as target rather than a listener.
                listener.activity.startActivity(
                    Intent(
                        listener.activity,
                        Rbx_Dollar_CalcActivity::class.java
                    )
                )
                return null
            }

            16 -> {
                val listener = target as MainMenuClickListener
                listener.activity.startActivity(
                    Intent(
                        listener.activity,
                        Dollar_CalcActivity::class.java
                    )
                )
                return null
            }

            17 -> {
                val listener = target as MainMenuClickListener
                listener.activity.startActivity(
                    Intent(
                        listener.activity,
                        GameLuckyWheelActivity::class.java
                    )
                )
                return null
            }

            18 -> {
                val activity = target as MainActivity
                activity.startActivity(
                    Intent(
                        activity,
                        LuckyEnoughtActivity::class.java
                    )
                )
                return null
            }

            19 -> {
                val listener = target as MainMenuClickListener
                listener.activity.startActivity(
                    Intent(
                        listener.activity,
                        Days_CalcMenuActivity::class.java
                    )
                )
                return null
            }

            20 -> {
                val listener = target as MainMenuClickListener
                listener.activity.startActivity(
                    Intent(
                        listener.activity,
                        PricesActivity::class.java
                    )
                )
                return null
            }

            21 -> {
                val screen1 = target as PreScreen1Activity
                // Types 21 to 23 step through the pre-screens in order, and each one finishes
                // itself so back does not return to an earlier screen.
                screen1.startActivity(Intent(screen1, PreScreen2Activity::class.java))
                screen1.finish()
                return null
            }

            22 -> {
                val screen2 = target as PreScreen2Activity
                screen2.startActivity(Intent(screen2, PreScreen3Activity::class.java))
                screen2.finish()
                return null
            }

            23 -> {
                val screen3 = target as PreScreen3Activity
                screen3.startActivity(Intent(screen3, PreScreen4Activity::class.java))
                screen3.finish()
                return null
            }

            24 -> {
                val screen4 = target as PreScreen4Activity
                screen4.startActivity(Intent(screen4, MainActivity::class.java))
                // Writing FirstTime true here is what makes type 28 skip the pre-screens on later
                // launches; with no preferences nothing is written and they show again.
                val prefsHolder = screen4.remoteConfig
                val sharedPreferences = prefsHolder.preferences
                if (sharedPreferences != null) {
                    val editor = sharedPreferences.edit()
                    // The editor is also kept on the holder, and apply() writes in the background.
                    prefsHolder.editor = editor
                    editor.putBoolean("FirstTime", true)
                    editor.apply()
                }
                screen4.finish()
                return null
            }

            25 -> {
                val listener = target as QuizAnswerClickListener
                val intent = Intent(listener.activity, MainActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task. It removes
                // the screens above it and delivers the intent to onNewIntent instead of creating
                // a new instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                listener.activity.startActivity(intent)
                listener.activity.finish()
                return null
            }

            26 -> {
                val listener = target as QuizAnswerClickListener
                listener.activity.startActivity(
                    Intent(
                        listener.activity,
                        RobuxCalcActivity::class.java
                    )
                )
                // Finishing after starting the next screen keeps the current activity out of the
                // back stack.
                listener.activity.finish()
                return null
            }

            27 -> {
                val listener = target as QuizAnswerClickListener
                listener.activity.dialog.dismiss()
                return null
            }

            28 -> {
                val splashActivity = target as SplashActivity
                // Set before any routing, whichever screen follows.
                AdActivityBase.adPending = true
                val prefs = splashActivity.remoteConfig.preferences
                // Missing preferences count as isPre false, which goes straight to MainActivity.
                val isPre = prefs?.getBoolean("isPre", false) ?: false
                if (isPre) {
                    val sharedpref = splashActivity.remoteConfig.preferences
                    // Trace: with isPre true on a first launch, FirstTime is unset, so this opens
                    // PreScreen1Activity; types 21 to 24 then end at MainActivity and store
                    // FirstTime. On the next launch this test fails and MainActivity opens
                    // directly.
                    if (sharedpref == null || !sharedpref.getBoolean("FirstTime", false)) {
                        splashActivity.startActivity(
                            Intent(
                                splashActivity,
                                PreScreen1Activity::class.java
                            )
                        )
                        splashActivity.finish()
                    } else {
                        splashActivity.startActivity(
                            Intent(
                                splashActivity,
                                MainActivity::class.java
                            )
                        )
                        splashActivity.finish()
                    }
                } else {
                    splashActivity.startActivity(
                        Intent(
                            splashActivity,
                            MainActivity::class.java
                        )
                    )
                    splashActivity.finish()
                }
                return null
            }
            else -> return (target as ViewSignalsSource).getViewSignals()
        }
    }


}
