/*
 * Pairs a required document number with a required list of SubItem lines.
 */
package com.talvonia.entity.request

import com.talvonia.entity.SubItem

class DelCheckVouchRequest(
    val DocNum: String,
    val DataLine: List<SubItem>
) : BaseRequest()
