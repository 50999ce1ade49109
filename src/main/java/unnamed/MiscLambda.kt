/*
 * Holds many small one-argument functions chosen by the kind given at construction. They include
 * string and item predicates, pass-throughs, key/value conversions, semantics mode setters, client
 * hook registration and tone values read from an UpdateRequest. Each branch casts arg to its own
 * type, so a mismatched argument throws ClassCastException; kinds cast to a nullable type also
 * accept null. Any kind without its own branch, including every kind above 28, is handled by the
 * final branch, which requires an UpdateRequest.
 */
package unnamed

import android.content.Context

import androidx.compose.ui.platform.LocalContext

class MiscLambda(val kind: Int) : OneArgFunction {
  override fun invoke(arg: Any?): Any? {
    when (kind) {
      0 -> {
        val scope = arg as SemanticsScope?
        DimensionDefaults.size
        return Unit
      }
      1 -> {
        val s = arg as String
        // True for a string with visible content and false for one that StringChecks reports as
        // blank.
        return !StringChecks.isBlank(s)
      }
      2 -> {
        val page = arg as Page
        return true
      }
      3 -> {
        val item = arg as Item?
        return !((item) is Placeholder)
      }
      4 -> {
        val scope = arg as SemanticsScope?
        StyleDefaults.style
        return Unit
      }
      5 -> {
        val s = arg as CharSequence
        return s.length
      }
      6 -> {
        val binding = arg as Binding?
        return binding
      }
      7 -> {
        val l = arg as Long
        return l
      }
      8 -> {
        val input = arg as StyleInput
        return StyleResolver.resolve(input)
      }
      9 -> {
        val builder = arg as PluginBuilder
        // Adds one handler for the request hook and one for the response hook on the same builder.
        builder.on(ClientHooks.requestHook, RequestHookHandler(3, null))
        builder.on(ClientHooks.responseHook, ResponseHookHandler(2, null))
        return Unit
      }
      10 -> {
        val s = arg as String
        return StringHolder(s)
      }
      11 -> {
        val releasable = arg as Releasable
        releasable.release()
        return Unit
      }
      12 -> {
        val offset = arg as PackedOffset?
        return Unit
      }
      13 -> {
        val s = arg as String
        return s
      }
      14 -> {
        val node = arg as LocalConsumerNode
        // Reads the Android Context from the LocalContext composition local at this node and asks
        // its package manager for the leanback feature, a TV-style interface, and returns
        // LeanbackTrue or LeanbackFalse.
        val result = if ((LocalReads.currentValueOf(node, LocalContext) as Context).packageManager.hasSystemFeature("android.software.leanback")) {
          LeanbackTrue
        } else {
          LeanbackFalse
        }
        return result
      }
      15 -> {
        val scope = arg as SemanticsScope
        // Kind 15 sets node mode 0 and kind 23 sets mode 1; both return Unit.
        SemanticsSetters.setNodeMode(scope, 0)
        return Unit
      }
      16 -> {
        val entry = arg as Map.Entry<*, *>
        // Kind 16 unwraps an existing Key's content, while kind 17 builds a key name from a plain
        // String key; both keep the entry's value unchanged.
        return KeyValue((entry.key as Key).content, entry.value)
      }
      17 -> {
        val entry = arg as Map.Entry<*, *>
        return KeyValue(KeyNames.of(entry.key as String), entry.value)
      }
      18 -> {
        val key = arg as Key
        return key.content
      }
      19 -> {
        val s = arg as String
        return KeyNames.of(s)
      }
      20 -> {
        val method = arg as RequestMethod
        return method.value.length
      }
      21 -> {
        val scope = arg as SemanticsScope?
        return Unit
      }
      22 -> {
        val parent = arg as SemanticsParent
        // Clears the active flag before invalidating the scope, so the invalidation already sees
        // the parent as inactive; the call always returns false.
        parent.active = false
        ComposeUtils.invalidateScope(parent)
        return false
      }
      23 -> {
        val scope = arg as SemanticsScope
        SemanticsSetters.setNodeMode(scope, 1)
        return Unit
      }
      24 -> {
        val s = arg as String
        return TextTarget(s)
      }
      25 -> {
        val scheme = arg as UpdateRequest
        return scheme.secondaryTone
      }
      26 -> {
        val scheme = arg as UpdateRequest
        // Dark schemes get tone 90 and light schemes get 10.
        return if (scheme.isDark) 90.0 else 10.0
      }
      27 -> {
        val scheme = arg as UpdateRequest
        // Returns the same four contrast levels for every scheme.
        return ContrastLevels(4.5, 7.0, 11.0, 21.0)
      }
      28 -> {
        val scheme = arg as UpdateRequest
        return scheme.neutralTone
      }
      else -> {
        val scheme = arg as UpdateRequest
        // MONOCHROME gives 30 and every other variant gives 80.
        return if (scheme.variant == SchemeVariant.MONOCHROME) {
          30.0
        } else {
          80.0
        }
      }
    }
  }
}
