/*
 * Packs many unrelated one-argument functions into one class, and the kind given at construction
 * picks which one runs. Most kinds read an UpdateRequest's device type, variant, dark flag, chroma
 * and tones to return a tone, a contrast or a spec. Other kinds build text and saved values, set
 * up response validation, mark semantics nodes or add a client interceptor. Each branch casts arg
 * to the type it needs, so an argument of the wrong type throws ClassCastException.
 */
package unnamed

class ColorSpecLambda(val kind: Int) : OneArgFunction {
  /**
   * The key is never read; this constructor always creates kind 14, the validator-configuring
   * branch.
   */
  constructor(key: ResponseValidatorKey) : this(14)

  override fun invoke(arg: Any?): Any? {
    // Kinds 22 to 26, negative kinds and any kind above 28 have no branch of their own and fall to
    // the final else.
    when (kind) {
      0 -> {
        val scheme = arg as UpdateRequest
        return ColorRoleSpec.policyFactory.defaultSpec()
      }
      1 -> {
        val scheme = arg as UpdateRequest
        // Phones get contrast 4.5 and every other device type gets 7.0; kind 11 gives the same
        // result.
        val result = if (scheme.deviceType == DeviceType.PHONE) {
          ToneMath.contrast(4.5)
        } else {
          ToneMath.contrast(7.0)
        }
        return result
      }
      2 -> {
        val scheme = arg as UpdateRequest
        return scheme.primaryTone
      }
      3 -> {
        val scheme = arg as UpdateRequest
        val primary = scheme.primaryTone
        val dark = scheme.isDark
        // Watches always get 30 whatever the variant or dark flag. Otherwise, a light VIBRANT
        // scheme picks a tone of primary between 84 and 90. A dark EXPRESSIVE scheme is fixed at
        // 15. Any other variant gives 25 when dark and 90 when light.
        val result = if (scheme.deviceType == DeviceType.WATCH) {
          30.0
        } else {
          val variant = scheme.variant
          when {
            variant == SchemeVariant.VIBRANT -> if (dark) {
              ToneMath.darkToneInRange(primary, 30.0, 40.0)
            } else {
              ToneMath.toneInRange(primary, 84.0, 90.0)
            }
            variant == SchemeVariant.EXPRESSIVE -> if (dark) {
              15.0
            } else {
              ToneMath.toneInRange(primary, 90.0, 95.0)
            }
            dark -> 25.0
            else -> 90.0
          }
        }
        return result
      }
      4 -> {
        val scheme = arg as UpdateRequest
        // Only a phone with chroma above zero gets contrast 1.5; a tablet, a watch or a
        // zero-chroma phone gets null.
        return if (scheme.deviceType == DeviceType.PHONE && scheme.chroma > 0.0) {
          ToneMath.contrast(1.5)
        } else {
          null
        }
      }
      5 -> {
        val scheme = arg as UpdateRequest
        return scheme.secondaryTone
      }
      6 -> {
        val scheme = arg as UpdateRequest
        // Example: a light EXPRESSIVE phone whose secondary key color boosts contrast gives 2.3,
        // or 3.0 when dark, and 1.6 when it does not boost. Non-phones and any other variant give
        // 1.0.
        val result = if (scheme.deviceType == DeviceType.PHONE) {
          val variant = scheme.variant
          when {
            variant == SchemeVariant.NEUTRAL -> 2.2
            variant == SchemeVariant.TONAL_SPOT -> 1.7
            variant == SchemeVariant.EXPRESSIVE -> {
              val secondary = scheme.secondaryTone
              when {
                secondary.keyColor.boostsContrast() -> {
                  val dark = scheme.isDark
                  when {
                    dark -> 3.0
                    else -> 2.3
                  }
                }
                else -> 1.6
              }
            }
            else -> 1.0
          }
        } else {
          1.0
        }
        return result
      }
      7 -> {
        val scheme = arg as UpdateRequest
        // Phones choose their spec by the dark flag, while every other device type shares one
        // spec.
        val result = if (scheme.deviceType == DeviceType.PHONE) {
          val dark = scheme.isDark
          when {
            dark -> ColorRoleSpec.policyFactory.phoneDarkSpec()
            else -> ColorRoleSpec.policyFactory.phoneLightSpec()
          }
        } else {
          ColorRoleSpec.policyFactory.otherDeviceSpec()
        }
        return result
      }
      8 -> {
        val scheme = arg as UpdateRequest
        // Phones get contrast 3.0 and other devices get 4.5.
        val result = if (scheme.deviceType == DeviceType.PHONE) {
          ToneMath.contrast(3.0)
        } else {
          ToneMath.contrast(4.5)
        }
        return result
      }
      9 -> {
        val scheme = arg as UpdateRequest
        return scheme.neutralTone
      }
      10 -> {
        val scheme = arg as UpdateRequest
        val neutral = scheme.neutralTone
        val variant = scheme.variant
        val dark = scheme.isDark
        // Watches ignore the dark flag: TONAL_SPOT caps the neutral tone at 90 and every other
        // variant allows up to 100.
        val result = if (scheme.deviceType == DeviceType.WATCH) {
          when {
            variant == SchemeVariant.TONAL_SPOT -> ToneMath.toneInRange(neutral, 0.0, 90.0)
            else -> ToneMath.toneInRange(neutral, 0.0, 100.0)
          }
        } else {
          when {
            variant == SchemeVariant.NEUTRAL -> when {
              dark -> ToneMath.toneInRange(neutral, 0.0, 93.0)
              else -> ToneMath.toneInRange(neutral, 0.0, 96.0)
            }
            variant == SchemeVariant.TONAL_SPOT -> ToneMath.toneInRange(neutral, 0.0, if (dark) 93.0 else 100.0)
            // EXPRESSIVE raises the lower bound to 75. A key color that limits tone caps the tone
            // at 88 before the dark flag is checked, so such a color gives 75 to 88 even in a dark
            // scheme.
            variant == SchemeVariant.EXPRESSIVE -> {
              val upper = when {
                neutral.keyColor.limitsTone() -> 88.0
                dark -> 93.0
                else -> 100.0
              }
              ToneMath.toneInRange(neutral, 75.0, upper)
            }
            // For the remaining variants a dark scheme allows 0 to 93, while a light scheme is
            // kept between 72 and 100.
            dark -> ToneMath.toneInRange(neutral, 0.0, 93.0)
            else -> ToneMath.toneInRange(neutral, 72.0, 100.0)
          }
        }
        return result
      }
      11 -> {
        val scheme = arg as UpdateRequest
        val result = if (scheme.deviceType == DeviceType.PHONE) {
          ToneMath.contrast(4.5)
        } else {
          ToneMath.contrast(7.0)
        }
        return result
      }
      12 -> {
        val element = arg as Element?
        return if (element is TextElement) element else null
      }
      13 -> {
        val values = arg as List<*>
        // Needs at least two entries, the first an Int and the second a Float. The whole list is
        // also handed to ListLambda kind 1.
        return SavedValue(values[0] as Int, values[1] as Float, ListLambda(1, values))
      }
      14 -> {
        val config = arg as ResponseValidatorConfig
        // Turns off expectSuccess, then adds one more validator to the existing list and returns
        // Unit.
        config.expectSuccess = false
        config.responseValidators.add(ValidatorLambda(2, null))
        return Unit
      }
      15 -> {
        // Kinds 15 and 16 run the same code.
        val scope = arg as SemanticsScope
        SemanticsSetters.markNode(scope)
        return Unit
      }
      16 -> {
        val scope = arg as SemanticsScope
        SemanticsSetters.markNode(scope)
        return Unit
      }
      17 -> {
        val builder = arg as PluginBuilder
        builder.client.pipeline.intercept(ClientPhases.interceptPhase, InterceptLambda(3, null))
        return Unit
      }
      18 -> {
        val s = arg as String
        return KeyText(s)
      }
      19 -> {
        val s = arg as String
        return ValueText(s)
      }
      20 -> {
        // Always returns true; the builder is only cast, and null passes the cast.
        val builder = arg as Builder?
        return true
      }
      21 -> {
        val scheme = arg as UpdateRequest
        // Returns a fixed tone of 50 whatever the scheme holds.
        return 50.0
      }
      27 -> {
        val resource = arg as Resource
        return resource
      }
      28 -> {
        val simplifiedTree = arg as TreeNode
        // Returns the built result of the tree instead of the tree itself.
        return simplifiedTree.build()
      }
      else -> {
        // Formats the wrapper with its string form inside square brackets, for example "[w]" when
        // its toString gives "w".
        val wrapper = arg as Wrapper
        return "[$wrapper]"
      }
    }
  }
}
