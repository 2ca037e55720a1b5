/*
 * Holds a mutable array of fixed positions and a default position.
 */
package app.ads.interstitial

class FixedPositions(
    var fixedPositions: Array<Int>,
    var defaultPosition: Int
)
