package jc.iakakpo.customswitch

/**
 * Whether JCSwitch is on (IS_ENABLED) or off (NOT_ENABLED).
 */
enum class SwitchState {
    IS_ENABLED,
    NOT_ENABLED,
}
