package app.api.models

object PackageTypeSerializer {
    val serializer by lazy {
        val values = PackageTypeJson.values()
        // Serial names pair with values() by index, so reordering the enum constants changes which
        // name each constant gets.
        val serialNames = arrayOf("M_FREE_ONLINE", "M_GEN_NEXT", "M_GEN_STUDENT", "M_GEN_KIDS")
        // Every entry is null, so no element annotations are added.
        val annotations = arrayOf<Array<Annotation>?>(null, null, null, null)
        // The descriptor has one element per enum constant.
        val descriptor = mv.c0_2("com.dalnovex.majorcineplex.data.api.models.PackageTypeJson", values.size)
        for ((index, value) in values.withIndex()) {
            // Serial name falls back to the enum constant's name
            descriptor.k(serialNames.getOrNull(index) ?: value.name, false)
            val elementAnnotations = annotations.getOrNull(index)
            if (elementAnnotations != null) {
                for (annotation in elementAnnotations) {
                    val propertiesAnnotations = descriptor.f
                    var list = propertiesAnnotations[descriptor.d]
                    if (list == null) {
                        list = ArrayList(1)
                        propertiesAnnotations[descriptor.d] = list
                    }
                    list.add(annotation)
                }
            }
        }
        mv.d0_2(values, descriptor)
    }
}
