package com.ixletra.wallet.common

/**
 * Declares an empty singleton object with no members or behavior.
 */
object TransferService
