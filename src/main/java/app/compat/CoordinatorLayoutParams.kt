/*
 * Layout params for children of a CoordinatorLayout, holding anchor, keyline, gravity, inset-edge
 * and behavior settings plus per-child scratch state. The attribute constructor reads the styled
 * attributes. When a behavior class name is given, it turns that into a full class name and
 * creates the behavior by reflection through a per-thread constructor cache. It then tells the
 * behavior it was attached to these params.
 */
package app.compat

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.resources.ResourceIds
import java.lang.reflect.Constructor

// CoordinatorLayout keeps these three package-private, so the layout params hold their own.
private val WIDGET_PACKAGE_NAME: String? = CoordinatorLayout::class.java.getPackage()?.name
/**
 * Per-thread cache from full class name to behavior constructor, so each thread looks up a given
 * class by reflection only once.
 */
private val sConstructors = ThreadLocal<MutableMap<String, Constructor<*>>?>()
/**
 * getConstructor only finds a public constructor with exactly these parameter types, so every
 * behavior class named in XML needs one.
 */
private val CONSTRUCTOR_PARAMS = arrayOf(Context::class.java, AttributeSet::class.java)

class CoordinatorLayoutParams : ViewGroup.MarginLayoutParams {

    var gravity: Int = 0
    var anchorGravity: Int = 0
    var keyline: Int = -1
    var anchorId: Int = View.NO_ID
    var insetEdge: Int = 0
    var dodgeInsetEdges: Int = 0
    var behavior: ViewBehavior? = null
    var insetLeft = 0
    var insetTop = 0
    var anchorView: View? = null
    var dodgeView: View? = null
    var didBlockInteraction = false
    var didAcceptNestedScroll = false
    var hasBehavior: Boolean = false

    val tempRect: Rect = Rect()

    // Type 0 reports didBlockInteraction and type 1 reports didAcceptNestedScroll; any other type
    // gives false.
    fun isBlockingInteraction(type: Int): Boolean = when (type) {
        0 -> didBlockInteraction
        1 -> didAcceptNestedScroll
        else -> false
    }

    constructor() : super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
        gravity = 0
        anchorGravity = 0
        keyline = -1
        anchorId = View.NO_ID
        insetEdge = 0
        dodgeInsetEdges = 0
        // The typed array is recycled near the end of this constructor, after the behavior name
        // has been read from it.
        val typedArray = c.obtainStyledAttributes(attrs, ResourceIds.layoutParamsAttrs)
        // Attribute indices must follow the order of ResourceIds.layoutParamsAttrs.
        this.gravity = typedArray.getInteger(0, 0)
        this.anchorId = typedArray.getResourceId(1, View.NO_ID)
        this.anchorGravity = typedArray.getInteger(2, 0)
        this.keyline = typedArray.getInteger(6, -1)
        this.insetEdge = typedArray.getInt(5, 0)
        this.dodgeInsetEdges = typedArray.getInt(4, 0)
        this.hasBehavior = typedArray.hasValue(3)
        if (this.hasBehavior) {
            var name = typedArray.getString(3)
            // A present but empty name leaves behavior null while hasBehavior stays true.
            val parsed: ViewBehavior? = if (TextUtils.isEmpty(name)) {
                null
            } else {
                // A leading dot is relative to the app package, a bare name to the widget package
                if (name!!.startsWith(".")) {
                    // For example ".MyBehavior" in app package com.example becomes
                    // "com.example.MyBehavior"; a name with an inner dot is used as it stands.
                    name = c.packageName + name
                } else if (name.indexOf('.') < 0) {
                    val packageName = WIDGET_PACKAGE_NAME
                    if (!TextUtils.isEmpty(packageName)) {
                        // With no widget package name, the bare name goes to Class.forName
                        // unchanged.
                        name = "$packageName.$name"
                    }
                }
                try {
                    val local = sConstructors
                    var map = local.get()
                    if (map == null) {
                        map = HashMap()
                        local.set(map)
                    }
                    var behaviorConstructor = map[name]
                    if (behaviorConstructor == null) {
                        behaviorConstructor = Class.forName(name, false, c.classLoader)
                            .getConstructor(*CONSTRUCTOR_PARAMS)
                        behaviorConstructor.isAccessible = true
                        map[name] = behaviorConstructor
                    }
                    // The behavior gets the same context and attributes, so it can read its own
                    // attributes from the child's XML.
                    behaviorConstructor.newInstance(c, attrs) as ViewBehavior
                } catch (e: Exception) {
                    // A missing class, a missing matching constructor or a class that is not a
                    // ViewBehavior all end up as this RuntimeException naming the class.
                    throw RuntimeException("Could not inflate Behavior subclass $name", e)
                }
            }
            this.behavior = parsed
        }
        typedArray.recycle()
        val behavior = this.behavior
        behavior?.onAttachedToLayoutParams(this)
    }

    constructor(p: ViewGroup.LayoutParams) : super(p)

    constructor(p: ViewGroup.MarginLayoutParams) : super(p)

    // Like the other copy constructors, this copies only size and margins through the superclass;
    // anchor, gravity, behavior and the other fields here keep their defaults.
    constructor(p: CoordinatorLayoutParams) : super(p)
}
