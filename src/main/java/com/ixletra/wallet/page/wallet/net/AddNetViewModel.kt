/*
 * An empty view model that adds nothing to BaseViewModel; AddNetFragment creates it through
 * viewModels.
 */
package com.ixletra.wallet.page.wallet.net

import com.ixletra.wallet.common.base.BaseViewModel

class AddNetViewModel : BaseViewModel()
