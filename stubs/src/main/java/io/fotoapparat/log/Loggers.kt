// Stand-in for Fotoapparat's loggers (io.fotoapparat.log): nothing is logged.
package io.fotoapparat.log

interface Logger

fun logcat(): Logger = object : Logger {}

fun loggers(vararg loggers: Logger): Logger = object : Logger {}
