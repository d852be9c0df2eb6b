package com.ixletra.wallet.bean

import java.math.BigInteger

/**
 * The chosen fee: gasPrice in gwei, gasLimit in gas, and the text shown for it.
 */
class GasSettings(
    @JvmField val gasPrice: BigInteger,
    @JvmField val gasLimit: BigInteger,
    @JvmField val showText: String = ""
)
