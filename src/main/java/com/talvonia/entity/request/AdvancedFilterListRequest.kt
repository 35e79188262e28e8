package com.talvonia.entity.request

/**
 * Extends BaseRequest, not PageRequest, so it carries no paging parameters.
 */
class AdvancedFilterListRequest(
        /**
         * 单据类型
         */
        val FilterBusType : String):BaseRequest()
