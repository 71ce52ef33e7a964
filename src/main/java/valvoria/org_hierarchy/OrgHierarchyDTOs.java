/*
 * Holds a subject identifier that Jackson writes as a plain JSON string through @JsonValue
 * toString. It is read back through the single-String @JsonCreator constructor.
 */
package valvoria.org_hierarchy;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import lombok.Builder;
import lombok.Value;

public interface OrgHierarchyDTOs {

    @Value
    @Builder
    class SubjectId {
        String id;

        @JsonCreator
        public SubjectId(String id) {
            this.id = id;
        }

        @Override
        @JsonValue
        public String toString() {
            return id;
        }
    }
}
