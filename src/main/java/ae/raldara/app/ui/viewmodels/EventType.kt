/*
 * Distinguishes the kinds of event the view models work with.
 */
package ae.raldara.app.ui.viewmodels

enum class EventType {
    EVENT,
    LECTURE,
    WORKSHOP,
}
