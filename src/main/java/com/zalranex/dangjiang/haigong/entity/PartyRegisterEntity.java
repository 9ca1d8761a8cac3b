/*
 * Holds two lists of identity-type options, each element a Type/Text/Value string triple. Getters
 * and setters store and return the list references as given, with no copying or validation.
 */
package com.zalranex.dangjiang.haigong.entity;

import java.util.List;

public class PartyRegisterEntity {
    /**
     * Null until its setter runs, so callers must handle a null list as well as an empty one; the
     * same holds for PartyMemberIdentityType.
     */
    private List<NotPartyMemberIdentityTypeEntity> NotPartyMemberIdentityType;
    private List<PartyMemberIdentityTypeEntity> PartyMemberIdentityType;

    public List<NotPartyMemberIdentityTypeEntity> getNotPartyMemberIdentityType() {
        return NotPartyMemberIdentityType;
    }

    public void setNotPartyMemberIdentityType(List<NotPartyMemberIdentityTypeEntity> notPartyMemberIdentityType) {
        NotPartyMemberIdentityType = notPartyMemberIdentityType;
    }

    public List<PartyMemberIdentityTypeEntity> getPartyMemberIdentityType() {
        return PartyMemberIdentityType;
    }

    public void setPartyMemberIdentityType(List<PartyMemberIdentityTypeEntity> partyMemberIdentityType) {
        PartyMemberIdentityType = partyMemberIdentityType;
    }

    /**
     * Has the same three String fields as PartyMemberIdentityTypeEntity, but the two are separate
     * types, so a list of one cannot hold instances of the other and converting between them needs
     * a field-by-field copy.
     */
    public static class NotPartyMemberIdentityTypeEntity {

        private String Type;
        private String Text;
        private String Value;

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }
    }

    /**
     * Each field starts null and is returned exactly as set; no method checks or trims Type, Text
     * or Value.
     */
    public static class PartyMemberIdentityTypeEntity {

        private String Type;
        private String Text;
        private String Value;

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }
    }
}
