/*
 * Bundles one work-experience, one education and one post entity of a firefighter into a single
 * plain object with hand-written getters and setters and no Lombok, so equals and hashCode stay by
 * identity. Build it empty and fill it through the setters, or pass all three parts to the full
 * constructor; each field stays null until set.
 */
package com.mivora.amos.boot.module.common.api.dto;

import com.mivora.amos.boot.module.common.api.entity.FirefightersEducation;
import com.mivora.amos.boot.module.common.api.entity.FirefightersPost;
import com.mivora.amos.boot.module.common.api.entity.FirefightersWorkexperience;

/**
 * @className: FirefightersDataDto
 */

public class FirefightersDataDto {

    private FirefightersWorkexperience firefightersWorkexperience;

    private FirefightersEducation firefightersEducation;

    private FirefightersPost firefightersPost;

    public FirefightersWorkexperience getFirefightersWorkexperience() {
        return firefightersWorkexperience;
    }

    public void setFirefightersWorkexperience(FirefightersWorkexperience firefightersWorkexperience) {
        this.firefightersWorkexperience = firefightersWorkexperience;
    }

    public FirefightersEducation getFirefightersEducation() {
        return firefightersEducation;
    }

    public void setFirefightersEducation(FirefightersEducation firefightersEducation) {
        this.firefightersEducation = firefightersEducation;
    }

    public FirefightersPost getFirefightersPost() {
        return firefightersPost;
    }

    public void setFirefightersPost(FirefightersPost firefightersPost) {
        this.firefightersPost = firefightersPost;
    }

    /**
     * Stores the three references exactly as given, with no copy and no null check, so a caller
     * may leave any part null.
     */
    public FirefightersDataDto(FirefightersWorkexperience firefightersWorkexperience, FirefightersEducation firefightersEducation, FirefightersPost firefightersPost) {
        this.firefightersWorkexperience = firefightersWorkexperience;
        this.firefightersEducation = firefightersEducation;
        this.firefightersPost = firefightersPost;
    }

    /**
     * Leaves all three fields null until the setters run.
     */
    public FirefightersDataDto() {
    }
}
