/*
 * Carries updated wallet info as the payload of an update event.
 */
package com.ixletra.wallet.event

import com.ixletra.wallet.bean.WalletInfoBean

class UpdateWalletEvent (val walletInfoBean: WalletInfoBean)
