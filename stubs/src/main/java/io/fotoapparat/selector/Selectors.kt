// Stand-in for Fotoapparat's lens and flash selectors (io.fotoapparat.selector), not served here.
package io.fotoapparat.selector

enum class LensPosition { Back, Front }

/**
 * Fotoapparat's Flash also has On, Auto and AutoRedEye; this stub keeps two.
 */
enum class Flash { Off, Torch }

typealias LensPositionSelector = Iterable<LensPosition>.() -> LensPosition?

typealias FlashSelector = Iterable<Flash>.() -> Flash?

fun back(): LensPositionSelector = { firstOrNull { it == LensPosition.Back } }

fun front(): LensPositionSelector = { firstOrNull { it == LensPosition.Front } }

fun off(): FlashSelector = { firstOrNull { it == Flash.Off } }

fun torch(): FlashSelector = { firstOrNull { it == Flash.Torch } }
