package mpass

import kotlinx.serialization.Serializable

/** The kind of M Pass package (domain/mpass/model/MpassPackage.type); its names follow app.model.PackageType. */
@Serializable
enum class PackageType { NEXT, STUDENT, KIDS }
