package app.citypicker

/**
 * How deep the city picker goes before it answers: a province, a city, or a full region
 * (province, city and district).
 */
enum class RegionType {
    /**
     * Constants run from the shallowest stopping depth to the deepest.
     */
    Region_Province,
    Region_City,
    Region
}
