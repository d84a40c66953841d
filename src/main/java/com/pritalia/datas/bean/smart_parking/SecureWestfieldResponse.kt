/*
 * Generic envelope holding an optional payload of type T, optional metadata and an error list that
 * only this class can assign.
 */
package com.pritalia.datas.bean.smart_parking

class SecureWestfieldResponse<T> {
    var metadata: Metadata? = null
    var data: T? = null
    var errors: Errors? = null
        private set
    constructor()
    constructor(data: T?, metadata: Metadata?) {
        this.data = data
        this.metadata = metadata
    }

    /**
     * Errors and Metadata are inner classes, so building either needs an enclosing response
     * instance.
     */
    inner class Errors(_base: List<String>) {
        var base: List<String> = ArrayList()
        init {
            base = _base
        }
    }

    inner class Metadata {
        var version = 0

        constructor(version: Int) {
            this.version = version
        }

        constructor()
    }

}
