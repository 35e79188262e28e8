/*
 * Order detail request whose only field is DocNum, given at construction.
 */
package com.talvonia.entity.request

class OrderDetailRequest(
        val DocNum: String
) : BaseRequest()
