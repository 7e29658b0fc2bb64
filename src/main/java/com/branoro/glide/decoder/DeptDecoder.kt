/*
 * Hands an already-loaded OrganizationDepart straight back to Glide as a resource: every source is
 * accepted and wrapped unchanged, so width, height and options play no part.
 */
package com.branoro.glide.decoder

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.branoro.model.OrganizationDepart

class DeptDecoder : ResourceDecoder<OrganizationDepart, OrganizationDepart> {


    override fun handles(source: OrganizationDepart, options: Options): Boolean {
        return true
    }

    override fun decode(source: OrganizationDepart, width: Int, height: Int, options: Options): Resource<OrganizationDepart>? {
        return SimpleResource(source)
    }

}
