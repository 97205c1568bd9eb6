/*
 * Kinds of hash pattern database, each linked to an optional preference type; only the whitelist
 * and blacklist kinds have one.
 */
package pl.edu.agh.seeker.common.hash;

import java.util.Optional;

public enum HashPatternDatabaseType {
    WHITELIST(Optional.of(HashPreferenceType.WHITE)),
    BLACKLIST(Optional.of(HashPreferenceType.BLACK)),
    /**
     * Has no matching preference type, so correspondingPreferenceType returns an empty Optional.
     */
    LOADING(Optional.empty());

    private final Optional<HashPreferenceType> correspondingPreferenceType;

    HashPatternDatabaseType(Optional<HashPreferenceType> correspondingPreferenceType) {
        this.correspondingPreferenceType = correspondingPreferenceType;
    }

    public Optional<HashPreferenceType> correspondingPreferenceType () {
        return correspondingPreferenceType;
    }
}
