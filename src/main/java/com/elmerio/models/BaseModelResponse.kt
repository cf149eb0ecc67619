package com.elmerio.models

/** A response with one `data` object: [ResponseModel] under the name some cache flows give it. */
typealias BaseModelResponse<T> = ResponseModel<T>
