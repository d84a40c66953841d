/*
 * Class with no members, used as the errors type of LuxMainResponse.
 */
package com.pritalia.datas.bean

class LuxMainErrors
