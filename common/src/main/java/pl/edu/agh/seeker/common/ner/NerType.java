/*
 * Named-entity types, each owning a set of category labels. The static block flattens every type's
 * labels into one immutable map from label to type. fromCategory uses that map for lookups, and
 * unknown labels fall back to NOT_RECOGNIZED. NOT_RECOGNIZED has no labels, so no label ever maps
 * to it.
 */
package pl.edu.agh.seeker.common.ner;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Set;
import java.util.stream.Stream;

import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum NerType {
    ACCOUNT("ner_account", "ner_account_valid"),
    ACCOUNT_INVALID("ner_account_invalid"),
    ADDRESS("ner_address"),
    COMPANY("ner_company"),
    DRIVER("ner_driver", "ner_driver_prefix", "ner_driver_number"),
    EMAIL("ner_email"),
    EVENT("nam_eve"),
    FACILITY("nam_fac", "nam_fac_road"),
    ID("ner_id_number"),
    IP("ner_ip"),
    LOCALIZATION("nam_loc", "nam_loc_gpe_admin1", "nam_loc_gpe_city", "nam_loc_gpe_country"),
    NIP("ner_nip"),
    NOT_RECOGNIZED,
    ORGANIZATION("nam_org", "nam_org_company"),
    PASSWORD("ner_password", "ner_password_weak", "ner_password_medium", "ner_password_strong", "ner_password_very_strong"),
    PERSON("nam_liv", "nam_liv_person"),
    PESEL("ner_pesel"),
    PHONE("ner_phone", "ner_phone_candidate"),
    PRODUCT("nam_pro"),
    REGON("ner_regon"),
    URL("ner_url");

    public static final String REMOVE_TYPE = "remove";

    private static final ImmutableMap<String, NerType> cacheMap;
    private static final Logger logger = LoggerFactory.getLogger(NerType.class);

    static {
        // Runs after every constant has been built, so each nerCategories set is filled in.
        // Guava's builder throws on duplicate keys, so listing one label under two types makes the
        // enum fail to load.
        ImmutableMap.Builder<String, NerType> builder = ImmutableMap.builder();
        Stream.of(NerType.values())
                .flatMap(type -> type.nerCategories.stream()
                        .map(cat -> Pair.<String, NerType>of(cat, type)))
                .forEach(p -> builder.put(p.getLeft(), p.getRight()));
        cacheMap = builder.build();
    }

    private final Set<String> nerCategories;

    public static NerType fromCategory(String category) {
        // For example, "nam_loc_gpe_city" gives LOCALIZATION, while "foo" logs an error and gives
        // NOT_RECOGNIZED.
        if (cacheMap.containsKey(category)) {
            return cacheMap.get(category);
        } else {
            logger.error("Category {} not found.", category);
            return NOT_RECOGNIZED;
        }
    }

    /**
     * With no arguments this gives an empty set; a label repeated within one constant is stored
     * once.
     */
    NerType(String... categories) {
        this.nerCategories = ImmutableSet.copyOf(categories);
    }
}
